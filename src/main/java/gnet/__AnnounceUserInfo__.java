/*
 * Declares a package-private abstract Protocol subtype with no members of its own.
 */
package gnet;

import xio.Protocol;

abstract class __AnnounceUserInfo__ extends Protocol {
}
