/*
 * Extends PostRequest with a customer id and a customer Role. The four-argument constructor passes
 * the post id and type up to PostRequest and sets the two new fields itself.
 */
package com.evteto.model.request;

import com.evteto.model.entity.api.PostType;
import com.evteto.model.entity.api.Role;

public class PostWithUserRequest extends PostRequest {
    private long custId;
    private Role custType;

    /**
     * Leaves custId at 0 and custType null.
     */
    public PostWithUserRequest() {
    }

    public PostWithUserRequest(long postId, PostType postType, long custId, Role custType) {
        super(postId, postType);
        this.custId = custId;
        this.custType = custType;
    }

    public long getCustId() {
        return custId;
    }

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public Role getCustType() {
        return custType;
    }

    public void setCustType(Role custType) {
        this.custType = custType;
    }
}
