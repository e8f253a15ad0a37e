/*
 * Empty abstract subclass of xio.Protocol; adds no fields or methods.
 */
package ares.logic.zuoqi;

import xio.Protocol;

abstract class __SWashZuoqi__ extends Protocol {
}
