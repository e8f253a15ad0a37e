/*
 * Empty abstract base extending xio.Protocol; adds no fields or methods.
 */
package ares.logic.zuoqi;

import xio.Protocol;

abstract class __SUpZuoqiDegree__ extends Protocol {
}
