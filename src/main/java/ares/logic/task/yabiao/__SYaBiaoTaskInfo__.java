/*
 * Empty package-private abstract Protocol base with no fields or behavior.
 */
package ares.logic.task.yabiao;

import xio.Protocol;

abstract class __SYaBiaoTaskInfo__ extends Protocol
{
}
