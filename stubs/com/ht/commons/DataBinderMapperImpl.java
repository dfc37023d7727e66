package com.ht.commons;

import androidx.databinding.DataBinderMapper;

/** Stand-in for the commons library's mapper; the library is not to be had. */
public class DataBinderMapperImpl extends DataBinderMapper
{
}
