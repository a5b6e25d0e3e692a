/*
 * Typed handle for the share and like layout. It exposes its LikeButton and share TextView and
 * holds three variables: a News item, a Like and a loggedIn flag. The getters return the stored
 * values, while the abstract setters leave it to an implementation how each value reaches the
 * views. inflate and bind load or attach R.layout.view_share_and_like, and the overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Like;
import nl.elmeno.thales.common.model.News;
import nl.elmeno.thales.common.view.LikeButton;

public abstract class ViewShareAndLikeBinding extends ViewDataBinding {
  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final TextView shareButton;

  @Bindable
  protected Like mLike;

  /**
   * Primitive boolean, so it reads false until setLoggedIn is called.
   */
  @Bindable
  protected boolean mLoggedIn;

  @Bindable
  protected News mNews;

  /**
   * The two views arrive already located by the subclass, and this constructor only stores them.
   */
  protected ViewShareAndLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LikeButton likeButton, TextView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeButton = likeButton;
    this.shareButton = shareButton;
  }

  @Nullable
  public News getNews() {
    return mNews;
  }

  @Nullable
  public Like getLike() {
    return mLike;
  }

  /**
   * Unlike the other two getters, this cannot return null because the field is primitive.
   */
  public boolean getLoggedIn() {
    return mLoggedIn;
  }

  public abstract void setNews(@Nullable News news);

  public abstract void setLike(@Nullable Like like);

  public abstract void setLoggedIn(boolean loggedIn);

  @NonNull
  public static ViewShareAndLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewShareAndLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the binding created for this layout is a ViewShareAndLikeBinding; any other
    // type throws ClassCastException.
    return (ViewShareAndLikeBinding)inflateInternal(inflater, R.layout.view_share_and_like, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewShareAndLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewShareAndLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewShareAndLikeBinding)inflateInternal(inflater, R.layout.view_share_and_like, null, false, bindingComponent);
  }
  public static ViewShareAndLikeBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout; the overload below looks it up with the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewShareAndLikeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewShareAndLikeBinding)bind(bindingComponent, view, R.layout.view_share_and_like);
  }
}
