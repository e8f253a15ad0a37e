/*
 * Empty abstract base that only extends Protocol.
 */
package ares.logic.yuanbao.consumereturns;

import xio.Protocol;

abstract class __CGetAward__ extends Protocol { }
