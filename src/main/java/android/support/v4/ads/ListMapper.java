/*
 * Function adapter that casts its input to a List and passes it to the wrapped ResultMapper.
 */
package android.support.v4.ads;

import java.util.List;

public final class ListMapper implements Function {
    private final ResultMapper mapper;

    public ListMapper(ResultMapper mapper){
        this.mapper=mapper;
    }

    @Override
    public final Object apply(final Object o) throws Exception {
        // Input that is not a List throws ClassCastException.
        return this.mapper.map((List)o);
    }
}
