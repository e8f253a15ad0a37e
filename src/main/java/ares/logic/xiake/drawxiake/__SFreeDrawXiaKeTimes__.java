/*
 * Empty abstract xio.Protocol base that SFreeDrawXiaKeTimes extends, adding nothing.
 */
package ares.logic.xiake.drawxiake;

import xio.Protocol;

abstract class __SFreeDrawXiaKeTimes__ extends Protocol {

}
