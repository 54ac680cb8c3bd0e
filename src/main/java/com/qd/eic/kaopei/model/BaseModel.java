package com.qd.eic.kaopei.model;

/**
 * Envelope of the calls whose payload, if any, is one string (a Base64 image for the WeChat code,
 * nothing for the SMS and update calls): the OKResponse envelope with String results.
 */
public class BaseModel extends OKResponse<String> {
}
