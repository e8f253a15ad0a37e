/*
 * Empty abstract subclass of xio.Protocol with no members of its own.
 */
package ares.logic.zuoqi;

import xio.Protocol;

abstract class __SOffZuoqi__ extends Protocol {
}
