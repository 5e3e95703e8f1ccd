package android.support.v4.ads;

import java.util.List;

/**
 * Turns the list a deep-clean stream carries into the value its next step takes.
 */
public interface ResultMapper {
    Object map(List list);
}
