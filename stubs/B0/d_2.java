// Layer for obfuscated library names (README): R8's name for kotlin.NoWhenBranchMatchedException.
package B0;

public class d_2 extends kotlin.NoWhenBranchMatchedException {
}
