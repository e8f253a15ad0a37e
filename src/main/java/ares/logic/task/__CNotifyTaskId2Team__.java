/*
 * Abstract xio Protocol subclass; its body declares no fields or methods.
 */
package ares.logic.task;

import xio.Protocol;

abstract class __CNotifyTaskId2Team__ extends Protocol { 
}
