/*
 * Empty EventBus event type received by the base onEvent handlers.
 */
package com.solvirio.fleet.base

class BaseEvent() {

}
