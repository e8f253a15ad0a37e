/*
 * Empty abstract subclass of xio.Protocol; declares nothing of its own.
 */
package ares.logic.zuoqi;

import xio.Protocol;

abstract class __SZuoqiList__ extends Protocol {
}
