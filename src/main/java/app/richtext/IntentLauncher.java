/*
 * Hook that lets a span's owner decide how an Intent is started.
 */
package app.richtext;

import android.content.Intent;

public interface IntentLauncher{
     void launch(Intent intent);
}
