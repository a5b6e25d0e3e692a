/*
 * Holds three resource ids for an empty-state screen and resolves them to a title, a message and
 * an icon against a Context passed in on each call, so instances keep no Context.
 */
package nl.elmeno.thales.screen.empty;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class EmptyContent {

  @StringRes private int title;
  @StringRes private int message;
  @DrawableRes private int icon;

  public EmptyContent(@StringRes int title, @StringRes int message, @DrawableRes int icon) {
    this.title = title;
    this.message = message;
    this.icon = icon;
  }

  public String getTitle(Context context) {
    return context.getString(title);
  }

  public String getMessage(Context context) {
    return context.getString(message);
  }

  public Drawable getIcon(Context context) {
    // The drawable is resolved without a theme.
    return context.getResources().getDrawable(icon);
  }
}
