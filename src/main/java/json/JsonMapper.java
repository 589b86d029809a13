package json;

import base.ParentItem;
import model.ParsedItem;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object for Parsing JSON Objects
 * to data types in the Codebase.
 */
public interface JsonMapper {
    /**
     * Builds one ParsedItem from a JSON object under the given parent; JSON errors propagate to
     * the caller.
     */
    ParsedItem parse(ParentItem parent, JSONObject json) throws JSONException;
}
