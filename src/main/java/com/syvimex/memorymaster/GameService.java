package com.syvimex.memorymaster;

import common.BaseService;

/**
 * 游戏服务
 */
public final class GameService extends BaseService {

}
