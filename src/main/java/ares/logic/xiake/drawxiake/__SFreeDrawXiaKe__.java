/*
 * Empty abstract base over xio.Protocol, declaring no members itself.
 */
package ares.logic.xiake.drawxiake;

import xio.Protocol;

abstract class __SFreeDrawXiaKe__ extends Protocol {

}
