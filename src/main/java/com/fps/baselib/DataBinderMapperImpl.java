package com.fps.baselib;

/**
 * Data binder mapper of the com.fps.baselib module, which has no data-binding layouts: it maps nothing.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
