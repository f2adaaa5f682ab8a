/*
 * Parent of the response classes; maps the JSON key execution_time to a long.
 */
package xyz.valmevik.xenapi.resp;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class BaseResponse {

    @SerializedName("execution_time")
    private long executionTime;

}
