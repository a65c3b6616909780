// Layer for obfuscated library names (README): R8's names of Dagger's runtime (dagger.internal), handing on to it:
// c_2 = Provider (stubs/d1/c_2.java, for the Java callers), a_2.a = DoubleCheck.provider, d_2.a = SingleCheck.provider.
package d1

import dagger.internal.DoubleCheck
import dagger.internal.SingleCheck

object a_2 {
    @JvmStatic
    fun <T : Any> a(provider: c_2<T>): c_2<T> {
        val cached = DoubleCheck.provider<T>(provider)
        return c_2 { cached.get() }
    }
}

object d_2 {
    @JvmStatic
    fun <T : Any> a(provider: c_2<T>): c_2<T> {
        val cached = SingleCheck.provider<T>(provider)
        return c_2 { cached.get() }
    }
}
