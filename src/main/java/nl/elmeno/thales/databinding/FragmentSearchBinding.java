/*
 * Holds the search screen's views and its two included bindings as public final fields. It also
 * offers inflate and bind factories that build an instance for the fragment_search layout. The
 * shorter forms use DataBindingUtil's default component, and the deprecated forms take the
 * component explicitly. Every inflate ends in inflateInternal with this layout id.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.view.SearchFilter;

import org.apmem.tools.layouts.FlowLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EmptySearchColleaguesBinding emptySearchColleague;

  @NonNull
  public final FlowLayout optionContainer;

  @NonNull
  public final LinearLayout optionSection;

  @NonNull
  public final DividerTextBinding optionSectionHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout results;

  @NonNull
  public final SearchFilter searchFilter;

  /**
   * Included bindings are registered with setContainedBinding so this binding can reach them for
   * lifecycle and rebind calls. The plain views need no registration.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptySearchColleaguesBinding emptySearchColleague, FlowLayout optionContainer,
      LinearLayout optionSection, DividerTextBinding optionSectionHeader,
      RecyclerView recyclerView, LinearLayout results, SearchFilter searchFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySearchColleague = emptySearchColleague;
    setContainedBinding(this.emptySearchColleague);
    this.optionContainer = optionContainer;
    this.optionSection = optionSection;
    this.optionSectionHeader = optionSectionHeader;
    setContainedBinding(this.optionSectionHeader);
    this.recyclerView = recyclerView;
    this.results = results;
    this.searchFilter = searchFilter;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot decides whether
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_search, because bind is given that
    // layout id.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
