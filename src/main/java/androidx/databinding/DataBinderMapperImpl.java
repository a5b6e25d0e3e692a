/*
 * Registers the app module's generated binding mapper, so bindings of its layouts can be found.
 */
package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil loads by this name: it merges the mapper of
 * this module with those it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new nl.elmeno.thales.DataBinderMapperImpl());
  }
}
