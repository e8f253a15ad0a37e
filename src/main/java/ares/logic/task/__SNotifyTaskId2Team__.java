/*
 * Declares an empty, package-private abstract subclass of xio.Protocol with no members.
 */
package ares.logic.task;

import xio.Protocol;

abstract class __SNotifyTaskId2Team__ extends Protocol {
}
