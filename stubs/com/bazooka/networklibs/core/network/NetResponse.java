/* Stand-in for the bazooka networklibs response envelope: the JSON object's "data". */
package com.bazooka.networklibs.core.network;

public class NetResponse<T> {
    private T data;

    public T getData() {
        return data;
    }
}
