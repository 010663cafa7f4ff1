/*
 * Request type with no fields, so it serialises to an empty JSON object.
 */
package com.evteto.model.request;

public class ReportPostRequest {
}
