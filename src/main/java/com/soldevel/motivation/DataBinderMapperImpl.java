/*
 * Data binding mapper that declares no layouts of its own. collectDependencies returns the
 * base-adapters mapper and the commons-library mapper, so those supply the bindings.
 */
package com.soldevel.motivation;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{
    private static final SparseIntArray emptyIdMap = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ht.commons.DataBinderMapperImpl());
        return result;
    }
}
