/*
 * Declares a package-private abstract Protocol subtype with no members of its own.
 */
package gnet.link;

import xio.Protocol;

abstract class __UserLeave__ extends Protocol {
}
