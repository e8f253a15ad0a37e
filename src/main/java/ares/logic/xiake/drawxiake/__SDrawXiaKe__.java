/*
 * Empty abstract xio.Protocol base that SDrawXiaKe extends, adding nothing.
 */
package ares.logic.xiake.drawxiake;

import xio.Protocol;

abstract class __SDrawXiaKe__ extends Protocol {

}
