/*
 * Declares an empty utility class that has no members.
 */
package com.jallano.kangaroogoodcar.utils

class PhoneUtil
