/*
 * Sign-up body adding the customer's name and phone to the post and customer values passed up to
 * PostWithUserRequest.
 */
package com.evteto.model.request;

import com.evteto.model.entity.api.PostType;
import com.evteto.model.entity.api.Role;

public class SignPostRequest extends PostWithUserRequest {
    private String custName;
    private String custPhone;

    public SignPostRequest(long postId, PostType postType, long custId, Role custType, String custName, String custPhone) {
        super(postId, postType, custId, custType);
        this.custName = custName;
        this.custPhone = custPhone;
    }
}
