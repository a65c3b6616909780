// Layer for obfuscated library names (README): R8's name for lifecycle's ViewModelKt; e = viewModelScope.
package androidx.lifecycle

object A0_2 {
    @JvmStatic
    fun e(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}
