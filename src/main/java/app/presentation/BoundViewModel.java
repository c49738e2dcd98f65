/*
 * Ties a Java object to a view model that lives in the JS engine. The constructor runs the bind
 * script at once and keeps its result as the id, which every later script passes back. destroy
 * calls the given JS function with that id. Both publish methods drop null-valued entries, wrap
 * what is left in a one-element JSON array, and call HYPRPresentationController.publishEvent with
 * the id, the receiver's JS name, the event name and that payload. publishEventSuspend waits for
 * the reply through evaluateForResponse, while publishEvent returns evaluate's result directly.
 */
package app.presentation;

import jsengine.JsEngine;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Default implementation of [ViewModelBridge].
 *
 * @param jsEngine engine the scripts are evaluated in
 * @param viewModelReceiver receiver passed along with each published event
 * @param bindScript JS snippet whose result is the id of the bound view model
 * @param destroyFunction JS function called with the view model id on destroy
 */
public final class BoundViewModel implements ViewModelBridge {

    public final JsEngine jsEngine;
    public final int receiver;
    public final String destroyFunction;

    /**
     * Set once from the bind script's result; a non-string result makes the cast throw, so no
     * object is built.
     */
    public final String viewModelId;

    public BoundViewModel(JsEngine jsEngine, int viewModelReceiver, String bindScript, String destroyFunction) {
        Intrinsics.checkNotNullParameter(jsEngine, "jsEngine");
        Intrinsics.checkNotNullParameter(bindScript, "bindScript");
        this.jsEngine = jsEngine;
        this.receiver = viewModelReceiver;
        this.destroyFunction = destroyFunction;
        // Building this object has a side effect: it creates the view model inside the JS engine.
        this.viewModelId = (String) jsEngine.evaluate(bindScript);
    }

    @Override
    public final String getViewModelId() {
        return this.viewModelId;
    }

    @Override
    public final Object destroy(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Example: destroyFunction "HYPRPresentationController.destroyBaseViewModel" with id "vm1"
        // gives HYPRPresentationController.destroyBaseViewModel('vm1');
        String script = destroyFunction + "('" + viewModelId + "');";
        Object result = jsEngine.evaluate(script);
        // The JS result is thrown away; Unit is returned unless evaluate itself returned the
        // suspension marker.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object publishEventSuspend(String eventName,
                                            Map<String, ?> publishData,
                                            kotlin.coroutines.Continuation<Object> continuation) {
        Map<String, ?> filteredMap = publishData;
        if (filteredMap != null) {
            LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
            // Keeps an entry only when its value is non-null, so {a=1, b=null} becomes {a=1},
            // which gives the payload [{"a":1}].
            for (Map.Entry<String, ?> entry: publishData.entrySet()) {
                Object value = entry.getValue();
                boolean valueIsNotNull = true;
                if (value != null) {
                    valueIsNotNull = false;
                }
                if (!valueIsNotNull) {
                    Object value2 = entry.getValue();
                    linkedHashMap.put(entry.getKey(), value2);
                }
            }
            filteredMap = (Map<String, ?>) linkedHashMap;
        }
        String payload;
        // A null map sends "[]", an empty array, while an empty map sends "[{}]", an array holding
        // one empty object.
        if (filteredMap != null) {
            JSONArray jsonArray = new JSONArray().put(new JSONObject(filteredMap));
            payload = jsonArray.toString();
        } else {
            payload = "[]";
        }
        Intrinsics.checkNotNullExpressionValue(payload, "if (filteredMap != null)…} else {\n      \"[]\"\n    }");
        // Example: id "vm1", event "click" and an empty map give
        // HYPRPresentationController.publishEvent('vm1', <receiver name>, 'click', [{}]);
        String script = "HYPRPresentationController.publishEvent('" + viewModelId + "', " + ViewModelReceiver.jsName(receiver) + ", '" + eventName + "', " + payload + ");";
        // Hands the continuation to the engine so that the coroutine resumes with the JS response.
        return jsEngine.evaluateForResponse(script, continuation);
    }

    @Override
    public final Object publishEvent(String eventName, Map<String, ?> publishData) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Map<String, ?> filteredMap = publishData;
        if (filteredMap != null) {
            LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
            for (Map.Entry<String, ?> entry: publishData.entrySet()) {
                Object value = entry.getValue();
                boolean valueIsNotNull = true;
                if (value != null) {
                    valueIsNotNull = false;
                }
                if (!valueIsNotNull) {
                    Object value2 = entry.getValue();
                    linkedHashMap.put(entry.getKey(), value2);
                }
            }
            filteredMap = (Map<String, ?>) linkedHashMap;
        }
        String payload;
        if (filteredMap != null) {
            JSONArray jsonArray = new JSONArray().put(new JSONObject(filteredMap));
            payload = jsonArray.toString();
        } else {
            payload = "[]";
        }
        Intrinsics.checkNotNullExpressionValue(payload, "if (filteredMap != null)…} else {\n      \"[]\"\n    }");
        String script = "HYPRPresentationController.publishEvent('" + viewModelId + "', " + ViewModelReceiver.jsName(receiver) + ", '" + eventName + "', " + payload + ");";
        // Returns whatever evaluate gives, without suspending.
        return jsEngine.evaluate(script);
    }
}
