/*
 * Declares an empty public class with no fields or methods.
 */
package com.jallano.kangaroogoodcar;

public class DataBindingInfo {

}
