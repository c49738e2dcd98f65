/*
 * Contract for anything that can hand back a map of headers.
 */
package app.attribution;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders();
}
