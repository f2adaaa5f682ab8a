/*
 * Keeps request fields in a concurrent map seeded with the action name; set ignores "action", so
 * that value stays fixed.
 */
package xyz.valmevik.xenapi.req;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseRequestImpl implements BaseRequest {

    private Map<String, Object> fieldMap= new ConcurrentHashMap<>();

    protected BaseRequestImpl(String functionName) {
        fieldMap.put("action", functionName);
    }

    @Override
    public void set(String name, Object value) {
        if ("action".equals(name)) {
            return;
        }

        // ConcurrentHashMap rejects nulls, so a null name or value throws NullPointerException.
        fieldMap.put(name, value);
    }

    @Override
    public Object get(String name) {
        return fieldMap.get(name);
    }


    public Map<String, Object> fieldMap() {
        return fieldMap;
    }



}
