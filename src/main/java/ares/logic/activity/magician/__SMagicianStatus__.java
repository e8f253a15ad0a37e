/*
 * Package-private abstract Protocol subclass with no members of its own.
 */
package ares.logic.activity.magician;

import xio.Protocol;

abstract class __SMagicianStatus__ extends Protocol {
}
