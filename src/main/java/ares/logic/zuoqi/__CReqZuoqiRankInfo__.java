/*
 * Empty abstract base extending xio.Protocol with no members of its own.
 */
package ares.logic.zuoqi;

import xio.Protocol;

abstract class __CReqZuoqiRankInfo__ extends Protocol {
}
