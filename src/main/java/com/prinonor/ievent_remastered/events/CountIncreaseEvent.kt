/*
 * An empty class with no fields; receivers can only match its type.
 */
package com.prinonor.ievent_remastered.events

class CountIncreaseEvent
