/*
 * Empty abstract base extending Protocol, with no members.
 */
package ares.logic.yuanbao.consumereturns;

import xio.Protocol;

abstract class __CConsumeReturns__ extends Protocol { }
