/*
 * Empty abstract base extending xio.Protocol; declares nothing of its own.
 */
package ares.logic.zuoqi;

import xio.Protocol;

abstract class __SUpZuoqiStage__ extends Protocol {
}
