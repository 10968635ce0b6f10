/*
 * Declares an empty public class that has no fields, constructors or methods of its own.
 */
package com.sybero.add_in.showbytsmobile.data.dto.login;

public class GetTokenRequestBody_$$ExternalSynthetic0 {
}
