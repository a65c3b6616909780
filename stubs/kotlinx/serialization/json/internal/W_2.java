// Layer for obfuscated library names (README): an R8-merged class of material-icons caches (R8 put it in this
// package); m holds the Upload icon once its caller has built it, i gives KeyboardArrowLeft.
package kotlinx.serialization.json.internal;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowLeftKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class W_2 {
    public static ImageVector m;
    /** The template editor's previous-page chevron (Filled.ChevronLeft), once its caller has built it. */
    public static ImageVector d;

    private W_2() {
    }

    /** The treatment editor's camera icon (Filled.AddAPhoto), once its caller has built it. */
    public static ImageVector b;

    /** The home menu's customers icon (Filled.Groups), once its caller has built it. */
    public static ImageVector h;

    /** The home menu's settings icon (Filled.Settings), once its caller has built it. */
    public static ImageVector l;

    /** Icons.Filled.KeyboardArrowLeft (the calendar's previous-month arrow). */
    public static ImageVector i() {
        return KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.ContentCopy (the backup key dialog's copy button). */
    public static ImageVector g() {
        return androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Home (the practice's name and address fields). */
    public static ImageVector e() {
        return androidx.compose.material.icons.filled.HomeKt.getHome(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Refresh (the settings' reset-colours button). */
    public static ImageVector l() {
        return androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }

    /** An enum's entries list (kotlin.enums.EnumEntries) over its values(), kept in the enum's $ENTRIES. */
    public static enums.EntryList d(Object[] values) {
        return new enums.EntryList(values);
    }

    /** Retrofit's response as the app's API result (network.toApiResult; the settings sync's call). */
    public static <T> network.ApiResult<T> n(retrofit2.Response<T> response) {
        return network.ApiResultKt.toApiResult(response);
    }

    /** Icons.Filled.ShoppingCart (the licence card's purchase and subscription buttons). */
    public static ImageVector k() {
        return androidx.compose.material.icons.filled.ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE);
    }

    /** lifecycle-viewmodel-compose's viewModel(modelClass, owner, key = null, factory, extras). */
    public static androidx.lifecycle.ViewModel r(Class modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras,
            androidx.compose.runtime.Composer c) {
        // The key is always null and both masks always 0, so a caller of this stub cannot pass a
        // key.
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras, c, 0, 0);
    }
}
