/*
 * Abstract Protocol subclass, package-private, declaring no fields or methods.
 */
package ares.logic.activity.magician;

import xio.Protocol;

abstract class __CJoinMagicianBegin__ extends Protocol {
}
