/*
 * Builds four test rigs, each a lit furnace, a furnace engine and a Create flywheel, at fixed
 * coordinates when an operator runs a command, then later ticks them by hand and logs whether the
 * engine drives the flywheel. run places every rig on the command thread and starts a daemon
 * thread that sleeps, then hands settle and report back to the server thread through
 * server.execute. The RIGS array is the shared state: build, settle and report all walk it in the
 * same order. reportRig reads the block states and block entities at each rig's engine, flywheel
 * and furnace positions and logs their fields and checks.
 */
package com.syvano.create_henry.gametest;

import com.syvano.create_henry.HenryCreate;
import com.syvano.create_henry.content.blocks.kinetics.furnace_engine.FurnaceEngineBlock;
import com.syvano.create_henry.content.blocks.kinetics.furnace_engine.FurnaceEngineBlockEntity;
import com.syvano.create_henry.content.blocks.kinetics.furnace_engine.PoweredFlywheelBlock;
import com.syvano.create_henry.content.blocks.kinetics.furnace_engine.PoweredFlywheelBlockEntity;
import com.syvano.create_henry.registry.HenryBlocks;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.slf4j.Logger;

/**
 * DIAGNOSTIC PROBE. Builds the furnace engine in several orientations and
 * reports whether each actually powers a flywheel. Run with /henry_engine_probe.
 */
public class FurnaceEnginePowerProbe {

    /**
     * Every rig and every cleared volume sits at this absolute height, whatever position the
     * command is run from.
     */
    private static final int GROUND_Y = 200;
    /**
     * At the nominal 20 ticks per second this is 120 ticks, but it is wall-clock time, so a
     * lagging server will have run fewer.
     */
    private static final long WAIT_MS = 6000; // > 100 server ticks (5s)

    /**
     * push points from the furnace to the engine, and build puts the furnace one block opposite
     * push. facing is the engine's horizontal facing, and flywheelFirst selects the placement
     * order in build.
     */
    private record Rig(String name, BlockPos enginePos, BlockPos flywheelPos,
                       AttachFace face, Direction facing, Direction push,
                       Direction.Axis flywheelAxis, boolean flywheelFirst) {}

    /**
     * In all four rigs the flywheel sits two blocks from the engine along push. For example,
     * ceiling has its engine at y 201, its furnace above at 202 and its flywheel at 199. Engines
     * are at least ten blocks apart in x, so the cleared boxes (engine x minus 2 to plus 4) never
     * overlap.
     */
    private static final Rig[] RIGS = {
            // FLOOR: push UP -> flywheel 2 above.
            new Rig("floor", new BlockPos(0, GROUND_Y + 1, 0), new BlockPos(0, GROUND_Y + 3, 0),
                    AttachFace.FLOOR, Direction.NORTH, Direction.UP, Direction.Axis.Z, false),
            // CEILING: push DOWN -> flywheel 2 below.
            new Rig("ceiling", new BlockPos(10, GROUND_Y + 1, 0), new BlockPos(10, GROUND_Y - 1, 0),
                    AttachFace.CEILING, Direction.NORTH, Direction.DOWN, Direction.Axis.Z, false),
            // WALL: flywheel 2 ahead of the engine, same Y.
            new Rig("wall", new BlockPos(21, GROUND_Y, 0), new BlockPos(23, GROUND_Y, 0),
                    AttachFace.WALL, Direction.EAST, Direction.EAST, Direction.Axis.Z, false),
            // WALL placed player-style: flywheel FIRST, then furnace + engine.
            new Rig("wall-player-order", new BlockPos(31, GROUND_Y, 0), new BlockPos(33, GROUND_Y, 0),
                    AttachFace.WALL, Direction.EAST, Direction.EAST, Direction.Axis.Z, true),
    };

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Permission level 2 limits the command to operators. The result of run is returned to the
        // dispatcher at once, before the report exists.
        event.getDispatcher().register(Commands.literal("henry_engine_probe")
                .requires(s -> s.hasPermission(2))
                .executes(ctx -> run(ctx.getSource())));
    }

    private static int run(CommandSourceStack source) {
        MinecraftServer server = source.getServer();
        ServerLevel level = source.getLevel();

        // The rigs are placed while the command runs, so they already exist before the waiter
        // thread starts.
        for (Rig rig : RIGS) build(level, rig);

        source.sendSuccess(() -> Component.literal("Furnace engine probe rigs built, waiting..."), false);

        // The wait runs on its own thread so the server keeps ticking the new rigs. Sleeping here
        // would stall the server for the whole delay.
        Thread waiter = new Thread(() -> {
            try { Thread.sleep(WAIT_MS); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return; }
            // Queues the work back onto the server thread, where level and block entity access
            // belongs. The waiter thread itself touches no world state.
            server.execute(() -> { settle(level); report(level); });
        }, "henry-engine-probe");
        // As a daemon, a pending waiter does not keep the JVM running. If it is interrupted, it
        // returns and no report is written.
        waiter.setDaemon(true);
        waiter.start();
        // Only the start message reaches chat. The findings go to the mod logger.
        return 1;
    }

    /**
     * Ticks the flywheel and engine block entities of every rig manually for a
     * fixed number of rounds through SmartBlockEntity.tick().
     */
    private static void settle(ServerLevel level) {
        // These twelve rounds come on top of the level's own ticking during the wait. Within each
        // round, a rig's flywheel is ticked before its engine.
        for (int i = 0; i < 12; i++) {
            for (Rig rig : RIGS) {
                tick(level.getBlockEntity(rig.flywheelPos()));
                tick(level.getBlockEntity(rig.enginePos()));
            }
        }
    }

    private static void tick(BlockEntity be) {
        // Null or non-Smart block entities fail the instanceof test and are skipped without error.
        if (be instanceof SmartBlockEntity sbe) sbe.tick();
    }

    private static void build(ServerLevel level, Rig rig) {
        // Clear a generous working volume above the ground.
        for (int dx = -2; dx <= 4; dx++)
            for (int dy = -1; dy <= 4; dy++)
                for (int dz = -1; dz <= 1; dz++) {
                    // z is absolute, not relative to the engine, which is correct only because
                    // every rig has z 0. For the floor rig, the box spans x -2 to 4 and y 199 to
                    // 204, and only non-air blocks are rewritten.
                    BlockPos p = new BlockPos(rig.enginePos().getX() + dx, GROUND_Y + dy, dz);
                    if (!level.getBlockState(p).isAir()) level.setBlock(p, Blocks.AIR.defaultBlockState(), 3);
                }

        // Floor rig example: engine (0,201,0) with push UP gives a furnace at (0,200,0).
        BlockPos furnacePos = rig.enginePos().relative(rig.push().getOpposite());
        // Every rig uses axis Z, so a flywheel's axis never follows its push direction.
        BlockState flywheelState = AllBlocks.FLYWHEEL.getDefaultState()
                .setValue(RotatedPillarKineticBlock.AXIS, rig.flywheelAxis());
        BlockState engineState = HenryBlocks.FURNACE_ENGINE.get().defaultBlockState()
                .setValue(BlockStateProperties.ATTACH_FACE, rig.face())
                .setValue(BlockStateProperties.HORIZONTAL_FACING, rig.facing());
        // LIT is set only in the block state. The furnace receives no fuel or items.
        BlockState furnaceStateLit = Blocks.FURNACE.defaultBlockState().setValue(AbstractFurnaceBlock.LIT, true);

        if (rig.flywheelFirst()) {
            // Mirror a PLAYER: the flywheel is placed first, then the furnace,
            // then the engine last.
            level.setBlock(rig.flywheelPos(), flywheelState, 3);
            // Flag 3 notifies neighbours and sends the change to clients, so each later block is
            // placed next to blocks that are already present.
            level.setBlock(furnacePos, furnaceStateLit, 3);
            level.setBlock(rig.enginePos(), engineState, 3);
        } else {
            // Furnace first, then the engine, then the flywheel.
            level.setBlock(furnacePos, furnaceStateLit, 3);
            // The reverse order lets the log compare the same wall geometry under both orders.
            level.setBlock(rig.enginePos(), engineState, 3);
            level.setBlock(rig.flywheelPos(), flywheelState, 3);
        }
    }

    private static void report(ServerLevel level) {
        Logger log = HenryCreate.LOGGER;
        log.info("============== FURNACE ENGINE POWER PROBE ==============");
        // All rigs are reported inside one banner pair, so results from different rigs never
        // interleave.
        for (Rig rig : RIGS) reportRig(log, rig, level);
        log.info("============== FURNACE ENGINE POWER PROBE END ==============");
    }

    private static void reportRig(Logger log, Rig rig, ServerLevel level) {
        BlockPos enginePos = rig.enginePos();
        BlockPos flywheelPos = rig.flywheelPos();
        BlockState engineState = level.getBlockState(enginePos);
        BlockState flywheelState = level.getBlockState(flywheelPos);

        log.info("--- [{}] engine={} flywheel={}", rig.name(),
                BuiltInRegistries.BLOCK.getKey(engineState.getBlock()),
                BuiltInRegistries.BLOCK.getKey(flywheelState.getBlock()));
        // The static check is run against the live world state, independent of whatever block
        // entity is there.
        log.info("--- [{}] PoweredFlywheelBlock.stillValid={}",
                rig.name(), PoweredFlywheelBlock.stillValid(flywheelState, level, flywheelPos));

        BlockEntity fbe = level.getBlockEntity(flywheelPos);
        log.info("--- [{}] blockEntityAtFlywheelPos={}", rig.name(),
                fbe == null ? "MISSING" : fbe.getClass().getSimpleName());
        // Raw fields and ticker checks are logged only when the flywheel position holds a
        // PoweredFlywheelBlockEntity. Otherwise the code goes straight to the state dumps.
        if (fbe instanceof PoweredFlywheelBlockEntity pf) {
            log.info("--- [{}] rawPoweredFlywheel initialTicks={} canBePoweredBy(engine)={} enginePos={} speed={} generatedSpeed={}",
                    rig.name(), pf.initialTicks, pf.canBePoweredBy(enginePos), pf.enginePos,
                    pf.getSpeed(), pf.getGeneratedSpeed());
            log.info("--- [{}] flywheelState.hasBlockEntity()={} flywheelBeState={}", rig.name(),
                    flywheelState.hasBlockEntity(),
                    BuiltInRegistries.BLOCK.getKey(fbe.getBlockState().getBlock()));
            // The block entity's cached state should be the same instance as the world's.
            if (fbe.getBlockState() != flywheelState) {
                log.warn("--- [{}] BE blockstate differs from world blockstate!", rig.name());
            }
            log.info("--- [{}] engineState.hasBlockEntity()={} beType={}", rig.name(),
                    engineState.hasBlockEntity(),
                    level.getBlockEntity(enginePos) == null
                            ? "none"
                            : BuiltInRegistries.BLOCK.getKey(level.getBlockEntity(enginePos).getBlockState().getBlock()));
            // Check the type accepts this state and whether a ticker resolves for it.
            BlockEntityType<?> beType = fbe.getType();
            // A null ticker means the level has no per-tick callback for this entity. In that case
            // it advances only through the manual ticks in settle.
            BlockEntityTicker ticker = ((EntityBlock) flywheelState.getBlock())
                    .getTicker(level, flywheelState, beType);
            log.info("--- [{}] beType={} beType.isValid(flywheelState)={} resolvedTicker={}", rig.name(),
                    BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(beType),
                    beType.isValid(flywheelState), ticker == null ? "NULL" : ticker.getClass().getName());
            // What does the furnace behind the engine look like?
            BlockPos furnacePos = enginePos.relative(FurnaceEngineBlock.getFacing(engineState).getOpposite());
            BlockState furnaceState = level.getBlockState(furnacePos);
            log.info("--- [{}] CONTROL furnace={} lit={}", rig.name(),
                    BuiltInRegistries.BLOCK.getKey(furnaceState.getBlock()),
                    furnaceState.getBlock() instanceof AbstractFurnaceBlock
                            ? furnaceState.getValue(AbstractFurnaceBlock.LIT) : "n/a");
        }
        log.info("--- [{}] engineState={}", rig.name(), describe(engineState));
        log.info("--- [{}] flywheelState={}", rig.name(), describe(flywheelState));

        // Both outcomes inside this branch return early. FAIL for a missing engine entity is
        // logged only when no FurnaceEngineBlockEntity is found.
        if (level.getBlockEntity(enginePos) instanceof FurnaceEngineBlockEntity engine) {
            log.info("--- [{}] engine.getFurnace()={}", rig.name(), engine.getFurnace() == null ? "null" : "found");
            PoweredFlywheelBlockEntity flywheel = engine.getFlywheel();
            if (flywheel == null) {
                // The expected position is two blocks along the engine's facing, matching the
                // spacing used in every rig.
                log.warn("--- [{}] FAIL: engine.getFlywheel() returned null -> no power. facing={} expectedFlywheelPos={} beThere={}",
                        rig.name(), FurnaceEngineBlock.getFacing(engineState),
                        enginePos.relative(FurnaceEngineBlock.getFacing(engineState), 2),
                        level.getBlockEntity(enginePos.relative(FurnaceEngineBlock.getFacing(engineState), 2)) == null ? "null" : "present");
                return;
            }
            log.info("--- [{}] initialTicks={} enginePos={} engineEfficiency={} capacityKey={} movementDirection={}",
                    rig.name(), flywheel.initialTicks, flywheel.enginePos, flywheel.engineEfficiency,
                    flywheel.capacityKey == null ? "null" : BuiltInRegistries.BLOCK.getKey(flywheel.capacityKey),
                    flywheel.movementDirection);
            // Speed, source and isPoweredBy come after the stored engine fields, so a bad link can
            // be told apart from a missing rotation.
            log.info("--- [{}] getGeneratedSpeed()={} getSpeed()={} isPoweredBy(engine)={} hasSource={}",
                    rig.name(), flywheel.getGeneratedSpeed(), flywheel.getSpeed(),
                    flywheel.isPoweredBy(enginePos), flywheel.hasSource());
            return;
        }
        log.warn("--- [{}] FAIL: no furnace engine block entity", rig.name());
    }

    /**
     * Joins every property as name=value followed by a space, for example "face=floor facing=north
     * ", keeping the trailing space.
     */
    private static String describe(BlockState state) {
        StringBuilder sb = new StringBuilder();
        state.getProperties().forEach(p -> sb.append(p.getName()).append('=').append(state.getValue(p)).append(' '));
        return sb.toString();
    }
}
