/*
 * Empty abstract base that SConsumeReturns extends, adding nothing to Protocol.
 */
package ares.logic.yuanbao.consumereturns;

import xio.Protocol;

abstract class __SConsumeReturns__ extends Protocol { }
