package com.chad.library;

/**
 * Data binder mapper of the com.chad.library module, which has no data-binding layouts: it maps nothing.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
