/* Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters, not served by the
 * registry): the android:text setter that the generated bindings call. */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless the view already shows the same characters, so a rebind keeps cursor and selection. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0 : !(text instanceof Spanned) && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
