/*
 * Drives the engine on a MinecraftServer ticked by hand: the probe command at permission 2 in a
 * second level, its refusal at permission 1, and the engine rules in the overworld.
 */
package com.syvano.create_henry;

import static com.simibubi.create.AllBlocks.FLYWHEEL;
import static com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock.AXIS;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.HORIZONTAL_FACING;
import static org.junit.jupiter.api.Assertions.*;

import com.syvano.create_henry.content.blocks.kinetics.furnace_engine.*;
import com.syvano.create_henry.registry.HenryBlocks;
import java.io.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;

class FurnaceEngineTest {

    MinecraftServer server = new MinecraftServer();

    static BlockPos at(int z) {
        return new BlockPos(0, 0, z);
    }

    @Test
    void operatorProbePowersEveryRig() throws Exception {
        var out = new ByteArrayOutputStream();
        // Both streams go to one buffer, so the checks see the probe's text on either stream.
        System.setErr(new PrintStream(out, true));
        System.setOut(System.err);
        var nether = new ServerLevel(); // a level other than the overworld
        server.dispatcher.execute("henry_engine_probe", new CommandSourceStack(server, 2, nether));
        // Up to 200 rounds 50 ms apart, about 10 seconds, until PROBE END appears; server.tick
        // ticks only the overworld, so the nether is ticked here too.
        for (int i = 0; i < 200 && !out.toString().contains("PROBE END"); i++, Thread.sleep(50)) {
            server.tick();
            nether.tick();
        }
        String log = out.toString();
        assertTrue(log.contains("rigs built"));
        // Splitting gives one more piece than there are matches when text follows the last match,
        // so 5 pieces mean 4 occurrences.
        assertEquals(5, log.split("isPoweredBy\\(engine\\)=true").length);
        assertFalse(log.contains("FAIL") || log.contains("getSpeed()=0.0"));
    }

    @Test
    void playerIsRefused() {
        assertThrows(RuntimeException.class,
                () -> server.dispatcher.execute("henry_engine_probe", new CommandSourceStack(server, 1, server.overworld())));
        assertTrue(server.overworld().getBlockState(new BlockPos(0, 201, 0)).isAir());
    }

    @Test
    void engineRules() {
        var level = server.overworld();
        var engine = HenryBlocks.FURNACE_ENGINE.get().defaultBlockState(); // on a wall, pushing north
        level.setBlock(at(1), Blocks.FURNACE.defaultBlockState(), 3);
        level.setBlock(at(0), engine, 3);
        level.setBlock(at(-2), FLYWHEEL.getDefaultState().setValue(AXIS, Direction.Axis.Z), 3);
        level.tick();
        assertTrue(FLYWHEEL.has(level.getBlockState(at(-2))));

        // The default axis Y crosses the push line, so the next tick swaps in a powered flywheel,
        // fed efficiency 0 by the unlit furnace.
        level.setBlock(at(-2), FLYWHEEL.getDefaultState(), 3);
        level.tick();
        var flywheel = (PoweredFlywheelBlockEntity) level.getBlockEntity(at(-2));
        // The delta form matters: an unlit furnace gives 16 × 0 × -1 = -0.0, which the exact float
        // assertEquals tells apart from 0.
        assertEquals(0, flywheel.getSpeed(), 0);
        level.setBlock(at(1), Blocks.FURNACE.defaultBlockState().setValue(AbstractFurnaceBlock.LIT, true), 3);
        level.tick();
        assertEquals(-PoweredFlywheelBlockEntity.ENGINE_SPEED, flywheel.getSpeed());

        // This engine at z -4 also pushes at the flywheel, but the engine at z 0 claimed it first.
        level.setBlock(at(-4), engine.setValue(HORIZONTAL_FACING, Direction.SOUTH), 3);
        assertNull(((FurnaceEngineBlockEntity) level.getBlockEntity(at(-4))).getFlywheel());

        var air = Blocks.AIR.defaultBlockState();
        level.setBlock(at(0), air, 3);
        level.setBlock(at(-4), air, 3);
        // The flywheel's countdown stood at 2 after the last tick, so the third of these ticks
        // runs stillValid and restores a plain flywheel.
        for (int i = 0; i < 4; i++) level.tick();
        assertTrue(FLYWHEEL.has(level.getBlockState(at(-2))));
    }
}
