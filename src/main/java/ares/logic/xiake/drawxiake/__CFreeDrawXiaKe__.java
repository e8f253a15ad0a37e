/*
 * Empty abstract base over xio.Protocol, declaring no members itself.
 */
package ares.logic.xiake.drawxiake;

import xio.Protocol;

abstract class __CFreeDrawXiaKe__ extends Protocol {

}
