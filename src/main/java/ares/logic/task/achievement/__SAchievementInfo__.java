/*
 * Abstract protocol base with no members of its own.
 */
package ares.logic.task.achievement;

import xio.Protocol;

abstract class __SAchievementInfo__ extends Protocol { }
