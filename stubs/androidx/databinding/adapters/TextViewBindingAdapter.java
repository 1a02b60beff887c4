// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the data-binding
// runtime, which no reachable registry serves.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
  public static void setText(TextView view, CharSequence text) {
    // Always sets the text; the library skips unchanged text.
    view.setText(text);
  }
}
