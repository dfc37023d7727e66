package androidx.databinding;

import java.util.Collections;
import java.util.List;

/** Stand-in for the data-binding runtime's mapper base, which no registry here serves. */
public abstract class DataBinderMapper
{
    public List<DataBinderMapper> collectDependencies()
    {
        return Collections.emptyList();
    }
}
