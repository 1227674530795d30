/*
 * Declares an empty class with no fields or methods.
 */
package com.solvirio.fleet;

public class DataBindingTriggerClass {
}
